package com.syromex.httplibrary.Model.CarModel;

/**
 * No member of this answer is read.
 */
public class DatePathModel {
}
