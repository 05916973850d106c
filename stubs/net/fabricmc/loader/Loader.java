// Stand-in for the mod loader: a java agent that applies the mod's mixins with the real Mixin library, then the entrypoint call.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
	private static final JsonObject MOD = json("fabric.mod.json", JsonObject.class);
	private static boolean loaded;

	static <T> T json(String resource, Class<T> type) {
		try (InputStreamReader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return new Gson().fromJson(reader, type);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read " + resource, e);
		}
	}

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (JsonElement config : MOD.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinService.transformer;
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only net/minecraft/ classes reach Mixin here; Fabric Loader also lets mixins
				// target other mods' classes.
				if (name == null || !name.startsWith("net/minecraft/")) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (RuntimeException | Error e) {
					e.printStackTrace();
					throw e;
				}
			}
		});
	}

	public static synchronized void load() throws ReflectiveOperationException {
		if (loaded) return;
		loaded = true;
		JsonObject entrypoints = MOD.getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
		for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
		class_2561.translations.putAll(json("assets/" + MOD.get("id").getAsString() + "/lang/en_us.json", Map.class));
	}

	private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
		// Each entrypoint must be a plain class name here; Fabric also accepts adapter objects and
		// Class::member references.
		return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
	}
}
