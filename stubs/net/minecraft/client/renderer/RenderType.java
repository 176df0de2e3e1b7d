// Stand-in for Minecraft's RenderType: only passed through.
package net.minecraft.client.renderer;

public final class RenderType {
}
