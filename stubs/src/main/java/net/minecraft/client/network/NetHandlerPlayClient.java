package net.minecraft.client.network;

/** Stand-in for the client's connection to a server: a type only. */
public class NetHandlerPlayClient {
}
