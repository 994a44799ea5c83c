/*
 * When a downloaded weights file is complete, this reads it into named float tensors, renames them
 * through Model.mapping and builds a Model. Each task handler's rule file then goes to a callback
 * built from that handler and the model. If any stage fails, from reading the file through
 * building the Model, model stays null and no handler is touched. Steps guarded by
 * CrashShieldHandler are skipped when their class is already listed as crashing, and a Throwable
 * thrown in them goes to handleThrowable.
 */
package com.peldario.app.domain.foodphoto

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.`ModelManager$TaskHandler$Companion$$ExternalSyntheticLambda1`
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.peldario.app.data.remote.fitq.model.FoodPhotoEstimateErrorBody
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.functions.Function
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Maps a failed food photo estimate to a [FoodPhotoEstimateOutcome] and, used as a download
 * callback, loads model weights from a file and sets up the rule files of the given task handlers.
 */
class EstimateFoodPhotoUseCaseHandler(private val captured: Any) :
    FileDownloadTask.Callback {
    override fun onComplete(file: File) {
        var tensors: HashMap<String, MTensor>? = null
        var mappingArr: Map<*, *>? = null
        var matchedWeights: HashMap<String, MTensor>? = null
        // loadWeights
        if (!CrashShieldHandler.crashingObjects.contains(Utils::class.java)) {
            try {
                val fis = FileInputStream(file)
                // The whole file is read into memory, and its length is taken from available() on
                // the newly opened stream.
                val size: Int = fis.available()
                val dataIs = DataInputStream(fis)
                val byteBuffer = ByteArray(size)
                dataIs.readFully(byteBuffer)
                dataIs.close()
                val index = 0
                if (size >= 4) {
                    val b = ByteBuffer.wrap(byteBuffer, index, 4)
                    b.order(ByteOrder.LITTLE_ENDIAN)
                    // The file holds a little-endian 4-byte header length, then that many bytes of
                    // JSON header, then the payload. For example, headerLength 20 puts the payload
                    // at byte 24, and a shorter file loads no tensors.
                    val headerLength = b.getInt()
                    val payloadIndex = index + 4 + headerLength
                    if (size >= payloadIndex) {
                        // get header
                        val headerString = String(byteBuffer, 4, headerLength)
                        // The header maps each tensor name to its shape array.
                        val header = JSONObject(headerString)
                        val headerKeys = header.names()
                        val keysArr = arrayOfNulls<String>(headerKeys.length())
                        for (i in 0 until headerKeys.length()) {
                            keysArr[i] = headerKeys.getString(i)
                        }
                        if (headerKeys.length() > 1) {
                            // The payload holds the tensors in sorted name order, so sorting the
                            // names is what lines each name up with its bytes.
                            Arrays.sort(keysArr)
                        }
                        // read in weights
                        tensors = HashMap()
                        var start = payloadIndex
                        for (key in keysArr) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = header.getJSONArray(key)
                            val mtensor = IntArray(shapeArray.length())
                            var totalSize = 1
                            for (i in 0 until shapeArray.length()) {
                                mtensor[i] = shapeArray.getInt(i)
                                // The element count is the product of the shape, at 4 bytes per
                                // float. For example, shape [3, 4] gives 12 floats, or 48 bytes,
                                // and moves start on by 48.
                                totalSize *= mtensor[i]
                            }
                            val totalWeightSizeBytes = totalSize * 4
                            val end = start + totalWeightSizeBytes
                            // A tensor that runs past the end of the file discards every tensor
                            // read so far, not just this one.
                            if (end > size) {
                                tensors = null
                                break
                            }
                            val buffer = ByteBuffer.wrap(byteBuffer, start, totalWeightSizeBytes)
                            buffer.order(ByteOrder.LITTLE_ENDIAN)
                            val weights = MTensor(mtensor)
                            buffer.asFloatBuffer().get(weights.data, 0, totalSize)
                            (tensors as HashMap<String, MTensor>)[key] = weights
                            start = end
                        }
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON, a missing shape or a read failure also leaves no tensors.
                tensors = null
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(Utils::class.java, t)
                tensors = null
            }
        }
        // convertKeys
        if (tensors != null) {
            matchedWeights = HashMap()
            if (!CrashShieldHandler.crashingObjects.contains(Model::class.java)) {
                try {
                    // If reading the mapping throws, mappingArr stays null and the tensor names
                    // are kept as they are.
                    mappingArr = Model.mapping
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(Model::class.java, t)
                }
            } else {
                mappingArr = null
            }
            for ((key1, value) in tensors) {
                var key = key1
                // A name not in the mapping keeps its own name. A name mapped to null stops the
                // conversion, and no model is built.
                if (mappingArr != null && mappingArr.containsKey(key)) {
                    val convertKey = mappingArr[key] as String?
                    if (convertKey != null) {
                        key = convertKey
                    } else {
                        matchedWeights = null
                        break
                    }
                }
                matchedWeights!![key] = value
            }
        }
        val model = if (matchedWeights != null) {
            try {
                // An exception from the Model constructor also leaves model null.
                Model(matchedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // if weights have been successfully read in then carry on with the rest of method
        if (model != null) {
            // captured must hold the task handlers, and any other type fails this cast.
            val handlers = captured as ArrayList<ModelManager.TaskHandler>
            for (handler in handlers) {
                // For example, use case A with version 3 gives the name A_3_rule inside the ML
                // directory.
                val ruleKey = handler.useCase + "_" +
                    handler.versionId +
                    "_rule"
                val uriStr = handler.ruleUri
                val callback: FileDownloadTask.Callback =
                    `ModelManager$TaskHandler$Companion$$ExternalSyntheticLambda1`(handler, model)
                val ruleFile = File(Utils.getMlDir(), ruleKey)
                // The rule file is downloaded only when there is a uri and no local copy.
                // Otherwise the callback gets the file at once, even when it is absent because
                // there is no uri.
                if (uriStr != null && !ruleFile.exists()) {
                    FileDownloadTask(
                        uriStr,
                        ruleFile,
                        callback
                    ).execute(*arrayOfNulls<String>(0))
                } else {
                    callback.onComplete(ruleFile)
                }
            }
        }
    }
}
