// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core.elements;

import java.util.Properties;

public class SaveConfigurationData extends Properties {

    public SaveConfigurationData(String name) {
    }

    public void addSetting(String key, String value) {
        setProperty(key, value);
    }
}
