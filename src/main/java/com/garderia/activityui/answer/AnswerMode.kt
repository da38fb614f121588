package com.garderia.activityui.answer

/**
 * Entrypoint mode for the answer sheet: adding a new answer or editing an existing one.
 */
public enum class AnswerMode { ADD, EDIT }
