/*
 * Holds the id of the purpose to save, which PurposeRemoteDataSource.savePurpose sends.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class SavePurposeBody(val id: Int)
