/*
 * Fragment that binds fragment_empty and does nothing in initView or lazyInit, leaving the layout
 * as its only content.
 */
package com.belviro.android.common.fragment

import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentEmptyBinding
import com.belviro.base_library.fragment.BaseDataBingFragment

class EmptyFragment : BaseDataBingFragment<FragmentEmptyBinding>() {
	override fun initView(savedInstanceState: Bundle?) {
	}

	override fun lazyInit() {
	}

	override fun getLayoutId(): Int = R.layout.fragment_empty
}
