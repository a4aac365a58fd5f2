package com.telveria.qk.model

/**
 * 用户个人信息修改事件
 *
 * 此事件作为信号标识，只关注事件发生本身，不必关注其中数据
 *
 * 发生此事件后，App内部任何关联了个人信息的数据都需要更新
 */
class UserInfoModifyEvent {}
