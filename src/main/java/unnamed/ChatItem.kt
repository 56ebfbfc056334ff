package unnamed

/**
 * What chatItems orders by time before it builds the rows (ChatItemComparator compares them): an
 * entry or a pending send at its [createdAt] (written from the comparator, its one caller).
 */
interface ChatItem {
    val createdAt: Long
}
