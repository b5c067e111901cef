/*
 * Client entry point: registers the config class with AutoConfig's Gson serializer, adds a toggle
 * key binding under its own category, and hooks the HUD renderer. At the end of every client tick
 * it polls that key to flip and save the enabled flag. Registration has to come first because the
 * tick handler and the renderer both read the config holder.
 */
package dev.elvibex.simplehud;

import dev.elvibex.simplehud.client.SimpleHudHud;
import dev.elvibex.simplehud.config.SimpleHudConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class SimpleHudMod implements ClientModInitializer {

    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655("simplehud", "main"));

    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        AutoConfig.register(SimpleHudConfig.class, GsonConfigSerializer::new);

        // Unbound by default (-1)
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.simplehud.toggle",
                class_3675.class_307.field_1668,
                -1,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs while method_1436 returns true. Each reported press flips enabled once
            // and writes the change to disk at once.
            while (toggleKey.method_1436()) {
                SimpleHudConfig config = AutoConfig.getConfigHolder(SimpleHudConfig.class).getConfig();
                config.enabled = !config.enabled;
                AutoConfig.getConfigHolder(SimpleHudConfig.class).save();
            }
        });

        SimpleHudHud.register();
    }
}
