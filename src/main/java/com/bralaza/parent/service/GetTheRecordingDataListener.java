/*
 * Callback that receives a finished recording's data string, file path and time span.
 */
package com.bralaza.parent.service;

//获取录音完成文件监听
public interface GetTheRecordingDataListener {
    void AcquisitionOfRecordingFiles(String data, String filePath, long timeSpan);
}
