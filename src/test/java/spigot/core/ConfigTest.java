package spigot.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ConfigTest {

	@BeforeAll
	static void start() throws Exception {
		TestServer.start();
	}

	@Test
	public void configInDataFolderKeepsDefaultsAndPersists() {
		File file = new File(Core.instance.getDataFolder(), "data/test.yml");
		// Deleting first makes the constructor create the file, rather than find one left by an
		// earlier run.
		file.delete();
		Config config = new Config(Core.instance, "/data", "test");
		assertTrue(file.exists());
		assertEquals("test", config.getName());
		assertEquals(1, (int) config.setDefault("a.b", 1));
		// setDefault returns the value already stored, so the second call keeps 1 and ignores 2.
		assertEquals(1, (int) config.setDefault("a.b", 2));
		config.set("a.c", "x");
		config.save();

		Config again = new Config(Core.instance, "/data", "test");
		assertTrue(again.contains("a.c"));
		assertFalse(again.contains("a.d"));
		// getKeys gives only the direct children of a, not dotted paths.
		assertEquals(new HashSet<String>(Arrays.asList("b", "c")), again.getKeys("a"));
		assertTrue(again.getKeys("missing").isEmpty());
		again.delete();
		assertFalse(file.exists());
	}

	@Test
	public void configOnItsOwnFile(@TempDir File dir) {
		File file = new File(dir, "own.yml");
		Config config = new Config(file);
		config.set("list", Arrays.asList("a", "b"));
		config.save();
		assertEquals(Arrays.asList("a", "b"), new Config(file).getConfig().get("list"));
	}

	@Test
	public void configFromCoreResourceKeepsTheCopyOnDisk() {
		// With the copy removed, the constructor extracts plugin.yml again; the later read of
		// Edited shows an existing copy is not overwritten.
		new File(Core.instance.getDataFolder(), "plugin.yml").delete();
		Config copy = new Config(Core.instance, "plugin.yml");
		assertEquals("Core", copy.getConfig().get("name"));
		copy.set("name", "Edited");
		copy.save();
		assertEquals("Edited", new Config(Core.instance, "plugin.yml").getConfig().get("name"));
	}
}
