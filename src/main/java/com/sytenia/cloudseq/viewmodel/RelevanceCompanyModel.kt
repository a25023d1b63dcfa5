package com.sytenia.cloudseq.viewmodel

/**
 * @description：选择关联企业
 */
class RelevanceCompanyModel : CommDataModel() {

}
