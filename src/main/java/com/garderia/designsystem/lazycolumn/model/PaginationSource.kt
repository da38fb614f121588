/*
 * Holds mutable paging state for a list: a page counter, the loaded items, and flags for loading,
 * errors, setup and the last page.
 */
package com.garderia.designsystem.lazycolumn.model

/**
 * Defaults give page 1, no items and every flag false.
 */
data class PaginationSource <T>(var currentPage : Int = 1,
                                var isLastPage : Boolean = false,
                                var isLoading : Boolean = false,
                                var data : List<T> = ArrayList(),
                                var isInitialized : Boolean = false,
                                var isError : Boolean = false) {
}
