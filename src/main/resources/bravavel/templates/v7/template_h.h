#ifndef MEMORY_H
#define MEMORY_H

#include <stdint.h>

#define WRITE_FLASH_BLOCKSIZE ${writeFlashBlockSize}
#define ERASE_FLASH_BLOCKSIZE ${eraseFlashBlockSize}
#define END_FLASH ${endFlash}

uint8_t FLASH_ReadByte(uint32_t flashAddr);
int8_t FLASH_EraseBlock(uint32_t flashAddr);
int8_t FLASH_WriteBlock(uint32_t writeAddr, uint8_t *flashWrBufPtr);
<#if useDATAEE>
void DATAEE_WriteByte(uint16_t bAdd, uint8_t bData);
uint8_t DATAEE_ReadByte(uint16_t bAdd);
</#if>

#endif
