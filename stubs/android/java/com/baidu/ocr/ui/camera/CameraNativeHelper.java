/*
 * Stand-in for com.baidu.ocr.ui.camera.CameraNativeHelper of Baidu's OCR SDK, which no registry
 * serves. The app only releases it; without the SDK's native camera check there is nothing to free.
 */
package com.baidu.ocr.ui.camera;

public class CameraNativeHelper {

    public static void release() {
    }
}
