package com.elritec.app.bean

/**
 *  <pre>
 *    钱包数据
 *</pre>
 */
data class WalletBean(
    val balanceCoin: Int,//当前可用金币
    val withdrawFrozenCoin: Int//当前冻结金币
)
