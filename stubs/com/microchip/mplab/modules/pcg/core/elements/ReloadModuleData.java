// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core.elements;

import java.util.Properties;

public class ReloadModuleData extends Properties {

    public ReloadModuleData(Properties settings) {
        super(settings);
    }

    public String getOtherSettingOption(String key) {
        return getProperty(key);
    }
}
