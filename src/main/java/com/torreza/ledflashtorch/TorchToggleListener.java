/*
 * Single callback invoked to flip the torch state.
 */
package com.torreza.ledflashtorch;

public interface TorchToggleListener
{
    void onToggle();
}
