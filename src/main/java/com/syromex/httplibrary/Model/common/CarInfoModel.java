package com.syromex.httplibrary.Model.common;

/**
 * No member of this answer is read.
 */
public class CarInfoModel {
}
