/*
 * Holds one sort entry: an id and name fixed at construction, paging counters, spec fields, a
 * store id, a visible flag and three separate lists of SortRelations. It extends MallBaseData, so
 * it also carries the inherited state fields. Every field has a plain getter and setter that store
 * or return the value with no checks.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class SortResInfo extends MallBaseData {
	/**
	 * Paging counters are independent ints; nothing here keeps firstIndex, previousPageNo,
	 * nextPageNo, lastPageNo and totalPages consistent with each other.
	 */
	private int firstIndex;
	private int id;
	private int lastPageNo;
	private String name;
	private int nextPageNo;
	private int previousPageNo;
	/**
	 * relationList, relations and relationx are three distinct fields with their own accessors;
	 * setting one leaves the others as they were, so a reader must use whichever one was filled.
	 */
	private List<SortRelations> relationList;
	private List<SortRelations> relations;
	private List<SortRelations> relationx;
	private int specId;
	private String specLib;
	private String specName;
	private int storeId;
	private int totalPages;
	private int visible;

	/**
	 * The only constructor; because it is declared, Java adds no no-argument one, so every
	 * instance starts with an id and name and all other fields at 0 or null until their setters
	 * run.
	 */
	public SortResInfo(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getFirstIndex() {
		return firstIndex;
	}

	public void setFirstIndex(int firstIndex) {
		this.firstIndex = firstIndex;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLastPageNo() {
		return lastPageNo;
	}

	public void setLastPageNo(int lastPageNo) {
		this.lastPageNo = lastPageNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNextPageNo() {
		return nextPageNo;
	}

	public void setNextPageNo(int nextPageNo) {
		this.nextPageNo = nextPageNo;
	}

	public int getPreviousPageNo() {
		return previousPageNo;
	}

	public void setPreviousPageNo(int previousPageNo) {
		this.previousPageNo = previousPageNo;
	}

	public List<SortRelations> getRelationList() {
		return relationList;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getRelationList.
	 */
	public void setRelationList(List<SortRelations> relationList) {
		this.relationList = relationList;
	}

	public List<SortRelations> getRelations() {
		return relations;
	}

	public void setRelations(List<SortRelations> relations) {
		this.relations = relations;
	}

	public List<SortRelations> getRelationx() {
		return relationx;
	}

	public void setRelationx(List<SortRelations> relationx) {
		this.relationx = relationx;
	}

	public int getSpecId() {
		return specId;
	}

	public void setSpecId(int specId) {
		this.specId = specId;
	}

	public String getSpecLib() {
		return specLib;
	}

	public void setSpecLib(String specLib) {
		this.specLib = specLib;
	}

	public String getSpecName() {
		return specName;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getVisible() {
		return visible;
	}

	public void setVisible(int visible) {
		this.visible = visible;
	}
}
