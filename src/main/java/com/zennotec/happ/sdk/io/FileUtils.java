package com.zennotec.happ.sdk.io;

/**
 * Happ SDK 的文件工具：即 commons-io 的 FileUtils(openOutputStream、copyFile、sizeOf、getTempDirectoryPath 等)
 */
public class FileUtils extends org.apache.commons.io.FileUtils {
}
