// Stand-in for Minecraft's ServerLevel: a server-side level that records the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SentParticles> sentParticles = new ArrayList<>();

    public ServerLevel() { super(false); }

    /**
     * The game returns how many players were sent the particles; this returns the count asked for.
     */
    public int sendParticles(ResourceLocation type, double x, double y, double z, int count,
                             double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(type, count));
        return count;
    }

    public record SentParticles(ResourceLocation type, int count) {}
}
