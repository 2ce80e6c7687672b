package com.valvolor.client.security;

import net.minecraft.client.Minecraft;

/**
 * Approves the custom tooltip only while the client is connected to a server, its own or a remote one.
 */
public final class ServerAccessGuard {

    private ServerAccessGuard() {
    }

    public static boolean isApproved(Minecraft mc) {
        return mc != null && mc.func_147114_u() != null;
    }
}
