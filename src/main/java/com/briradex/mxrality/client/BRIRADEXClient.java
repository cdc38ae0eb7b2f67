/*
 * Client entry point whose initializer runs no client-side setup at all.
 */
package com.briradex.mxrality.client;

import net.fabricmc.api.ClientModInitializer;

public class BRIRADEXClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
