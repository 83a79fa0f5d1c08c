// Stand-in for Forge's Configuration: reads string lists from a Forge-style file; save() writes
// back every key asked for, with its comment. Not Forge.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Map<String, String[]> stored = new HashMap<>();
	private final Map<String, String> written = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
		String category = "", key = "";
		List<String> values = null;
		try {
			for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
				line = line.trim();
				if (line.endsWith("{")) {
					category = line.replace("{", "").trim();
				} else if (line.startsWith("S:") && line.endsWith("<")) {
					// Only S: lists are read; other property types, which Forge's Configuration
					// reads, are skipped and lost on save.
					key = category + "." + line.substring(2, line.length() - 1).replace("\"", "").trim();
					values = new ArrayList<>();
				} else if (line.equals(">") && values != null) {
					stored.put(key, values.toArray(new String[0]));
					values = null;
				} else if (values != null && !line.isEmpty()) {
					values.add(line);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public String[] getStringList(String name, String category, String[] defaults, String comment) {
		String[] values = stored.getOrDefault(category + "." + name, defaults);
		String text = "    # " + comment + "\n    S:\"" + name + "\" <\n";
		for (String value : values) {
			text += "        " + value + "\n";
		}
		// A key asked for twice is written twice, unlike Forge, which keeps one property per key.
		written.merge(category, text + "     >\n\n", String::concat);
		return values;
	}

	public void save() {
		StringBuilder text = new StringBuilder();
		written.forEach((category, keys) -> text.append(category).append(" {\n\n").append(keys).append("}\n\n"));
		try {
			Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
