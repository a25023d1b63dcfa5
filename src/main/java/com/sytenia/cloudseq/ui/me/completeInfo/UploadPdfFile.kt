/*
 * A suspending shortcut that uploads the file at path through completeInfoModel.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

private suspend fun CompleteInfoAddActivity.uploadPdfFile(path: String) = completeInfoModel.uploadSingleFile(path)
