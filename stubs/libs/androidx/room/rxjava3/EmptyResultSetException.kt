// Stand-in for androidx.room:room-rxjava3's EmptyResultSetException (the artifact is not served at
// Room 2.7): the error a Single query from RxRoom ends with when it finds no row.
package androidx.room.rxjava3

class EmptyResultSetException(message: String) : RuntimeException(message)
