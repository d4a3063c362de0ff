/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** Reads every assets/<domain>/lang/en_US.lang on the classpath; an unknown key stands for itself. */
public class I18n {
	private static Map<String, String> table;

	private static synchronized Map<String, String> table() {
		if (table != null) return table;
		table = new HashMap<String, String>();
		try {
			ClassLoader loader = I18n.class.getClassLoader();
			Enumeration<URL> roots = loader.getResources("assets");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (!"file".equals(root.getProtocol())) continue;
				String[] domains = new java.io.File(root.toURI()).list();
				if (domains == null) continue;
				for (String domain : domains) {
					URL lang = loader.getResource("assets/" + domain + "/lang/en_US.lang");
					if (lang != null) read(lang);
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return table;
	}

	private static void read(URL url) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
		try {
			for (String line; (line = in.readLine()) != null; ) {
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0) table.put(line.substring(0, eq), line.substring(eq + 1));
			}
		} finally {
			in.close();
		}
	}

	/**
	 * The game uses the chosen language and answers a bad format with "Format error: "; this reads
	 * only en_US from directory roots and lets String.format throw.
	 */
	public static String func_135052_a(String key, Object... args) {
		String value = table().get(key);
		return value == null ? key : String.format(value, args);
	}
}
