#include <xc.h>
#include "memory.h"

static void MEMORY_Unlock(uint8_t eecon1) {
    uint8_t gie = INTCONbits.GIE;
    EECON1 = eecon1;
    INTCONbits.GIE = 0;
    EECON2 = 0x55;
    EECON2 = 0xAA;
    EECON1bits.WR = 1;
    while (EECON1bits.WR) {
    }
    EECON1 = 0;
    INTCONbits.GIE = gie;
}

uint8_t FLASH_ReadByte(uint32_t flashAddr) {
    TBLPTR = flashAddr;
    asm("TBLRD*");
    return TABLAT;
}

int8_t FLASH_EraseBlock(uint32_t flashAddr) {
    if (flashAddr >= END_FLASH) {
        return -1;
    }
    TBLPTR = flashAddr & ~(uint32_t) (ERASE_FLASH_BLOCKSIZE - 1);
    MEMORY_Unlock(0x94);
    return 0;
}

int8_t FLASH_WriteBlock(uint32_t writeAddr, uint8_t *flashWrBufPtr) {
    if (writeAddr >= END_FLASH) {
        return -1;
    }
    TBLPTR = writeAddr;
    for (uint8_t i = 0; i < WRITE_FLASH_BLOCKSIZE; i++) {
        TABLAT = flashWrBufPtr[i];
        asm("TBLWT*+");
    }
    TBLPTR = writeAddr;
    MEMORY_Unlock(0x84);
    return 0;
}
<#if useDATAEE>

void DATAEE_WriteByte(uint16_t bAdd, uint8_t bData) {
    EEADRH = (uint8_t) (bAdd >> 8);
    EEADR = (uint8_t) bAdd;
    EEDATA = bData;
    MEMORY_Unlock(0x04);
}

uint8_t DATAEE_ReadByte(uint16_t bAdd) {
    EEADRH = (uint8_t) (bAdd >> 8);
    EEADR = (uint8_t) bAdd;
    EECON1 = 0x01;
    return EEDATA;
}
</#if>
