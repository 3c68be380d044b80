package com.syromex.httplibrary.Model.HardwareModel;

/**
 * No member of this answer is read.
 */
public class HardwareInfoModel {
}
