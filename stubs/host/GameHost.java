// Stand-in for Fabric Loader and the game client, as a short example: it starts the mod from its
// fabric.mod.json and drives key presses, one tick, one HUD frame and Mod Menu's config button.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.Language;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class GameHost {

    /** Bound to the mod's keys, as a user does in the controls screen. */
    public static final int KEY_CODE = 75;
    public static final class_310 CLIENT = new class_310();
    private static JsonObject mod;

    private GameHost() {}

    public static void main(String[] args) throws Exception {
        Map<String, String> settings = new HashMap<>(Map.of("presses", "0"));
        for (String arg : args) settings.put(arg.split("=")[0], arg.split("=")[1]);
        boot();
        for (class_304 key : class_304.ALL) {
            System.out.println("key: " + Language.translate(key.name) + " ("
                    + Language.translate(key.category.label()) + "), code " + key.code);
            key.code = KEY_CODE;
        }
        for (int i = Integer.parseInt(settings.get("presses")); i > 0; i--) {
            class_304.press(KEY_CODE);
        }
        set(settings);
        System.out.println("frame: " + String.join("\n  ", frame()));
        for (ModMenuApi api : entrypoints("modmenu", ModMenuApi.class)) {
            class_437 screen = api.getModConfigScreenFactory().create(new class_437("Mod Menu", null, ""));
            System.out.println(screen.title() + ", over " + screen.parent().title() + screen.content());
        }
    }

    public static void boot() throws Exception {
        mod = new Gson().fromJson(resource("fabric.mod.json"), JsonObject.class);
        Reader lang = resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        // Only en_us is loaded, whereas the game loads the chosen language on top of en_us.
        Language.TEXTS.putAll(new Gson().fromJson(lang, Map.class));
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
    }

    public static <T> List<T> entrypoints(String kind, Class<T> type) throws Exception {
        List<T> created = new ArrayList<>();
        // Each entry must be a class-name string; fabric.mod.json also allows an object with
        // adapter and value, which getAsString rejects here.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            created.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        }
        return created;
    }

    /** Absent settings take their defaults. */
    public static void set(Map<String, String> settings) {
        Map<String, String> s = new HashMap<>(Map.of("x", "0", "y", "0", "z", "0", "yaw", "0", "fps", "60",
                "biome", "minecraft:plains", "dim", "minecraft:overworld", "f1", "false"));
        s.putAll(settings);
        CLIENT.field_1724 = new class_746(Double.parseDouble(s.get("x")), Double.parseDouble(s.get("y")),
                Double.parseDouble(s.get("z")), Float.parseFloat(s.get("yaw")));
        CLIENT.field_1687 = new class_638(new class_6880<>(Optional.of(key(s.get("biome")))), key(s.get("dim")));
        CLIENT.fps = Integer.parseInt(s.get("fps"));
        CLIENT.field_1690.field_1842 = Boolean.parseBoolean(s.get("f1"));
    }

    /** One tick, then one HUD frame: what it drew. */
    public static List<String> frame() {
        // The game ticks 20 times a second independently of its frame rate; here each frame
        // follows exactly one tick.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.draws;
    }

    private static <T> class_5321<T> key(String id) {
        return new class_5321<>(class_2960.method_60655(id.split(":")[0], id.split(":")[1]));
    }

    private static Reader resource(String name) {
        return new InputStreamReader(GameHost.class.getResourceAsStream("/" + name));
    }
}
