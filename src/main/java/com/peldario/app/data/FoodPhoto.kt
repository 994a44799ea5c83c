package com.peldario.app.data

import com.peldario.app.data.remote.Exclude

data class FoodPhoto(
    /**
     * Unique identifier for local data store.
     */
    @Exclude
    override val localId: Long = 0L,

    /**
     * Local data tracking flag, just to indicate if this photo is saved to local database.
     * False when retrieved from remote
     */
    @Exclude
    override val isLocal: Boolean = false,

    /**
     * Local data tracking flag for change tracking.
     * True when the photo is modified & needs to be synced to remote store.
     */
    @Exclude
    override val isModified: Boolean = false,

    /**
     * Local data tracking flag for deleted photos.
     * True when photo is marked to be deleted, but needs to be synced to remote store.
     */
    @Exclude
    override val isDeleted: Boolean = false,

    /**
     * Id as primary key from remote data store.
     * Can be null in case of not uploaded photos, and for local only use.
     */
    val id: Long? = null,

    /**
     * Reference to remote food id in case of non-local foods or published foods.
     * Can be used as foreign key only if reference exists in remote table.
     */
    val foodId: Long? = null,

    /**
     * Local reference to local food id as foreign key.
     * By default = 0, which means this food is not yet uploaded to remote store.
     */
    @Exclude
    val foodLocalId: Long = 0L,

    val mimeType: String? = null,

    val url: String? = null,
    val url_153x153: String? = null,
    val url_600x400: String? = null,
    val url_1200x800: String? = null,
    val url_1800x1200: String? = null,
    val url_2400x1600: String? = null,

    val size: Int = 0,
    val width: Int = 0,
    val height: Int= 0,

    /**
     * Not null if this photo exists on a local device.
     */
    @Exclude
    val photoPath: String? = null
) : Local
