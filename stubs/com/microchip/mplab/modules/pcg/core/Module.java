// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core;

import java.util.AbstractMap.SimpleEntry;
import java.util.HashMap;
import java.util.Map;

public class Module {

    private final String name;
    private final String version;
    private final Map<String, Map.Entry<String, String>> properties = new HashMap<>();

    public Module(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public void setProperty(String group, String name, String value) {
        properties.put(group + "." + name, new SimpleEntry<>(name, value));
    }

    public Map.Entry<String, String> getProperty(String group, String name) {
        return properties.get(group + "." + name);
    }
}
