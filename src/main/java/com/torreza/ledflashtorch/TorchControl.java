/*
 * Common on and off operations implemented by both torch classes.
 */
package com.torreza.ledflashtorch;

public interface TorchControl
{
    void turnOff();
    void turnOn();
}
