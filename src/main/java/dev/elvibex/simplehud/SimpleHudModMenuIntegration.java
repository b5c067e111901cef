/*
 * Gives the mod menu a factory that builds AutoConfig's generated screen for the config class,
 * opened over the given parent screen.
 */
package dev.elvibex.simplehud;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.elvibex.simplehud.config.SimpleHudConfig;

import me.shedaniel.autoconfig.AutoConfig;

public class SimpleHudModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(SimpleHudConfig.class, parent).get();
    }
}
