package com.example.espsmartcontrol2.fragments.localversion

import androidx.recyclerview.widget.DiffUtil
import com.example.espsmartcontrol2.database.models.AppLocalRelay

/**
 * Compares the shown relay list with the one Room delivered: the same row id is the same item, and
 * its contents are unchanged while the whole relay is equal.
 */
class ControlRelayDiffCallback(
    private val oldList: List<AppLocalRelay>,
    private val newList: List<AppLocalRelay>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
