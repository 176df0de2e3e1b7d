// Stand-in for the game host (NeoForge's loader and Minecraft's start): starts the mod, and runs its data generation.
package host;

import com.allelix.AlleLixMod;
import com.allelix.client.ClientSetup;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class GameHost {
    private static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.BLOCK,
            BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB);
    private static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    private static IEventBus modBus;

    public static synchronized IEventBus start() {
        if (modBus == null) {
            modBus = BusBuilder.builder().build();
            new AlleLixMod(modBus);
            modBus.register(ClientSetup.class);
            REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
            // Here renderers are registered on every start, with no client or server split; the
            // game posts this event only on the client.
            modBus.post(RENDERERS);
        }
        return modBus;
    }

    public static EntityRenderersEvent.RegisterRenderers renderers() { return RENDERERS; }

    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("data")) {
            GatherDataEvent event = start().post(new GatherDataEvent(Path.of(args[1])));
            event.getProviders().forEach(DataProvider::run);
            event.getOutput().written.forEach(System.out::println);
            return;
        }
        start();
        for (Registry<?> registry : REGISTRIES) {
            for (ResourceLocation id : registry.keySet()) {
                if (id.getNamespace().equals("allelix")) {
                    System.out.println(registry.key().location().getPath() + " " + id);
                }
            }
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.values()) {
            System.out.println("tab \"" + tab.getDisplayName().getString() + "\", icon "
                    + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ":");
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
            }
        }
        RENDERERS.getBlockEntityRenderers().keySet().forEach(type ->
                System.out.println("renderer for " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)));
    }
}
