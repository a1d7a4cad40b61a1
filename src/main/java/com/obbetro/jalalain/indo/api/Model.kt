package com.obbetro.jalalain.indo.api

/**
 * One file of a folder listing. The screens keep the list but read no field of an entry, so none
 * is declared.
 */
class Model
