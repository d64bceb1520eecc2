package ua.com.garralor.survey.repo
