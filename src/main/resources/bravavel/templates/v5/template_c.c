#include <xc.h>
#include "memory.h"

static void FLASH_Unlock(void) {
    uint8_t gie = INTCONbits.GIE;
    INTCONbits.GIE = 0;
    PMCON2 = 0x55;
    PMCON2 = 0xAA;
    PMCON1bits.WR = 1;
    NOP();
    NOP();
    INTCONbits.GIE = gie;
}

uint16_t FLASH_ReadWord(uint16_t flashAddr) {
    PMADR = flashAddr;
    PMCON1 = 0x01;
    NOP();
    NOP();
    return PMDAT;
}

int8_t FLASH_EraseBlock(uint16_t flashAddr) {
    if (flashAddr >= END_FLASH) {
        return -1;
    }
    PMADR = flashAddr & ~(uint16_t) (ERASE_FLASH_BLOCKSIZE - 1);
    PMCON1 = 0x14;
    FLASH_Unlock();
    PMCON1 = 0;
    return 0;
}

int8_t FLASH_WriteBlock(uint16_t writeAddr, uint16_t *flashWordArray) {
    if (writeAddr >= END_FLASH) {
        return -1;
    }
    for (uint8_t i = 0; i < WRITE_FLASH_BLOCKSIZE; i++) {
        PMADR = writeAddr + i;
        PMDAT = flashWordArray[i];
        PMCON1 = i < WRITE_FLASH_BLOCKSIZE - 1 ? 0x24 : 0x04;
        FLASH_Unlock();
    }
    PMCON1 = 0;
    return 0;
}
<#if useDATAEE>

void DATAEE_WriteByte(uint8_t bAdd, uint8_t bData) {
    uint8_t gie = INTCONbits.GIE;
    EEADRL = bAdd;
    EEDATL = bData;
    EECON1 = 0x04;
    INTCONbits.GIE = 0;
    EECON2 = 0x55;
    EECON2 = 0xAA;
    EECON1bits.WR = 1;
    while (EECON1bits.WR) {
    }
    EECON1 = 0;
    INTCONbits.GIE = gie;
}

uint8_t DATAEE_ReadByte(uint8_t bAdd) {
    EEADRL = bAdd;
    EECON1 = 0x01;
    return EEDATL;
}
</#if>
