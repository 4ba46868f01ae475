// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core.models;

public interface ModuleConfigurationModel {

}
