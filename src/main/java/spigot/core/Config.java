/*
 * Wraps one YAML file. Each constructor makes sure the file exists and loads it into memory.
 * setDefault writes a missing key and saves at once. set only changes the in-memory copy until
 * save is called. IOExceptions from creating or saving the file are swallowed, so failures are
 * silent.
 */
package spigot.core;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config {

	private FileConfiguration config;
	private File file;
	private String name;

	public Config(JavaPlugin Plugin, String Path, String Name) {
		// Path is appended as a string to the data folder's path, so it needs its own leading
		// separator: "/data" gives the folder followed by "/data".
		file = new File(Plugin.getDataFolder() + Path);
		file.mkdirs();
		file = new File(Plugin.getDataFolder() + Path, Name + ".yml");
		try {
			file.createNewFile();
		} catch (IOException e) {
		}
		name = Name;
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	public Config(File file){
		this.file = file;
		try {
			this.file.createNewFile();
		} catch (IOException e) {
		}
		config = YamlConfiguration.loadConfiguration(this.file);
	}
	
	/**
	 * saveResource with replace false copies the jar resource of the same path into the data
	 * folder, unless a file is already there.
	 */
	public Config(Core core, String path){
		core.saveResource(path, false);
		file = new File(core.getDataFolder(), path);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {}
		}
		config = YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * name is set only by the plugin/path/name constructor; for the other constructors it stays
	 * null.
	 */
	public String getName() {
		return name;
	}

	public void delete() {
		file.delete();
	}

	public FileConfiguration getConfig() {
		return config;
	}


	@SuppressWarnings("unchecked")
	public <T> T setDefault(String path, T set) {
		// An existing value is returned as it is, with an unchecked cast, so a stored value of
		// another type fails at the caller's assignment.
		if (!getConfig().contains(path)) {
			config.set(path, set);
			save();
		}
		return (T) config.get(path);
	}
	
	public <T> void set(String key, T value){
		config.set(key, value);
	}


	public boolean contains(String obj) {
		return config.contains(obj);
	}

	/**
	 * Returns only the direct child keys, and an empty set when the path is missing.
	 */
	public Set<String> getKeys(String path) {
	  if (config.contains(path)) {
	    return config.getConfigurationSection(path).getKeys(false);
	  } else {
	    return new HashSet<String>();
	  }
	}

	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
		}
	}
}
