// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private URLClassLoader loader;
    private File dataFolder;

    /**
     * Called by the PluginManager that loads the plug-in from its jar or folder.
     */
    public void init(Server server, URLClassLoader loader, File dataFolder) {
        this.server = server;
        this.loader = loader;
        this.dataFolder = dataFolder;
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public void onEnable() {
    }

    /**
     * Copies a resource of the plug-in's own jar or folder into its data folder; an existing copy
     * stays unless replace is true.
     */
    public void saveResource(String path, boolean replace) {
        URL resource = loader.findResource(path);
        if (resource == null) {
            throw new IllegalArgumentException("The plug-in has no resource " + path);
        }
        File out = new File(dataFolder, path);
        if (out.exists() && !replace) {
            return;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = resource.openStream()) {
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
