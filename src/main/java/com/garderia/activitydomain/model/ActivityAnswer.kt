/*
 * Plain holder pairing an answer id with its display title and image.
 */
package com.garderia.activitydomain.model

class ActivityAnswer(val id: Int, val titleDisplay: String, val image: String)
