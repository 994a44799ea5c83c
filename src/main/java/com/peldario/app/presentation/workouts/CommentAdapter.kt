/*
 * Shows each video comment as one TextView built in code, filled from the public data list.
 */
package com.peldario.app.presentation.workouts

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.data.remote.fitq.model.VideoCommentItem

/** The comments under a video, one row each: the writer's name and the text. */
class CommentAdapter : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

    var data: List<VideoCommentItem> = emptyList()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 12 dp in pixels for the sides; top and bottom get half of that.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        return ViewHolder(TextView(parent.context).apply { setPadding(padding, padding / 2, padding, padding / 2) })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = data[position]
        // The writer's name and the text are joined with a colon on one line.
        holder.text.text = "${comment.user.name}: ${comment.content}"
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
