package com.belviro.android.oa.entity;

/**
 * resInfo of the bank-name look-up by card number (Constants.getBankNameUrl). No caller reads a
 * field of it yet.
 */
public class GetBankNameDto {
}
