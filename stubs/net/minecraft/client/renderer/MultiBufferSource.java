// Stand-in for Minecraft's MultiBufferSource: only passed through.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
