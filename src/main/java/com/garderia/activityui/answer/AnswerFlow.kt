package com.garderia.activityui.answer

/**
 * Which variant of the answer screen is shown.
 */
public enum class AnswerFlow { NEW, VIEW, LATE }
