/*
 * RecyclerView adapter that shows a list of ExplainBean entries, one row each, with the title
 * built from the bean's name plus a fixed "使用说明" suffix and the body from its explain text.
 * replaceData swaps the contents in place and then redraws every row.
 */
package com.belviro.collect_library.permission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belviro.collect_library.R
import com.belviro.myutil.permission.ExplainBean

class ExplainAdapter(private val context: Context, private var list: MutableList<ExplainBean>) : RecyclerView.Adapter<ExplainAdapter.ViewHolder>() {

    /**
     * The list given to the constructor is cleared and refilled in place, so the caller's list
     * changes too. notifyDataSetChanged then rebinds all rows.
     */
    fun replaceData(data: MutableList<ExplainBean>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
        var content: TextView = itemView.findViewById<View>(R.id.tv_content) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_explain_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list[position].name + "使用说明"
        holder.content.text = list[position].explain
    }

}
