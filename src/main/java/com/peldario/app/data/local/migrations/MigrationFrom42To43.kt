/*
 * Adds fourteen nullable columns to user, made up of a Genotype text column and an IsImputed
 * integer column for each of seven traits. Existing rows hold NULL in both columns of every pair.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom42To43 : Migration(42, 43) {
    /**
     * Each trait's columns are added as a pair with the same name stem, the genotype first and its
     * imputed flag next; a rerun fails at the first column that already exists.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Asparagus odor and bitter taste traits
        db.execSQL("ALTER TABLE user ADD COLUMN test_funAsparagusOdorRs4881887Genotype TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funAsparagusOdorRs4881887IsImputed INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funBitterTasteRs713598Genotype TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funBitterTasteRs713598IsImputed INTEGER DEFAULT NULL")
        // rs17822931 - Wet earwax
        db.execSQL("ALTER TABLE user ADD COLUMN test_funWetEarwaxRs17822931Genotype TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funWetEarwaxRs17822931IsImputed INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funBrownEyesRs12913832Genotype TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funBrownEyesRs12913832IsImputed INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funHairRedRs1805007Genotype TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funHairRedRs1805007IsImputed INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funHairThickRs3827760Genotype TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funHairThickRs3827760IsImputed INTEGER DEFAULT NULL")
        // This is the last pair, and Room's schema check at version 43 expects all fourteen
        // columns with exactly these names and types.
        db.execSQL("ALTER TABLE user ADD COLUMN test_funSkinLightRs1426654Genotype TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_funSkinLightRs1426654IsImputed INTEGER DEFAULT NULL")
    }
}
