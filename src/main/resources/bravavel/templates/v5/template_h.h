#ifndef MEMORY_H
#define MEMORY_H

#include <stdint.h>

#define WRITE_FLASH_BLOCKSIZE ${writeFlashBlockSize}
#define ERASE_FLASH_BLOCKSIZE ${eraseFlashBlockSize}
#define END_FLASH ${endFlash}

uint16_t FLASH_ReadWord(uint16_t flashAddr);
int8_t FLASH_EraseBlock(uint16_t flashAddr);
int8_t FLASH_WriteBlock(uint16_t writeAddr, uint16_t *flashWordArray);
<#if useDATAEE>
void DATAEE_WriteByte(uint8_t bAdd, uint8_t bData);
uint8_t DATAEE_ReadByte(uint8_t bAdd);
</#if>

#endif
