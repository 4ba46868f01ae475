/*
 * Holds the flash geometry for one memory module mode along with a switchable DATAEE flag. The
 * three sizes are fixed at construction and read back as decimal strings, while the flag can
 * change at any time.
 */
package bravavel;

import com.microchip.mplab.modules.pcg.core.models.DefaultModuleModel;

public class Memoryv7ConfigurationModel extends DefaultModuleModel {

    private int writeFlashBlockSize;
    private int eraseFlashBlockSize;
    private int endFlash;
    /**
     * Starts true, so a new model asks for the DATAEE routines until a reloaded setting or the
     * viewer turns it off.
     */
    private boolean useDATAEEbit = true;

    public Memoryv7ConfigurationModel(String modename, int writeFlashBlockSize, int eraseFlashBlockSize, int endFlash) {
        super(modename);
        this.writeFlashBlockSize = writeFlashBlockSize;
        this.eraseFlashBlockSize = eraseFlashBlockSize;
        this.endFlash = endFlash;
    }

    public String getWriteFlashBlockSize() {
        return String.valueOf(this.writeFlashBlockSize);
    }
    
    public String getEraseFlashBlockSize() {
        return String.valueOf(this.eraseFlashBlockSize);
    }
    
    /**
     * The value was already parsed from hex, so the result is decimal; for example, 0x8000 gives
     * "32768".
     */
    public String getEndFlash() {
        return String.valueOf(this.endFlash);
    }

    public boolean getUseDATAEE() {
        return useDATAEEbit;
    }

    public void setUseDATAEE(boolean useDATAEEBitVal) {
        useDATAEEbit = useDATAEEBitVal;
    }

}
