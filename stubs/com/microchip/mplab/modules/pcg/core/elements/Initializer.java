// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core.elements;

public class Initializer {

}
