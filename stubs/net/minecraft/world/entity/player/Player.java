// Stand-in for Minecraft's Player: its abilities, and a record of the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Player {
    public final List<Component> messages = new ArrayList<>();
    private final Abilities abilities = new Abilities();

    public Abilities getAbilities() { return abilities; }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
